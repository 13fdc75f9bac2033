package app.support;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class WorkSpecRequest extends BaseWorkRequest {
    /**
     * Passes id, spec and tags unchanged to the base request.
     */
    public WorkSpecRequest(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
