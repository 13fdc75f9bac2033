package app.support;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

/** WorkManager's WorkRequest under the name WorkSpecRequest extends. */
public abstract class BaseWorkRequest extends WorkRequest {
    public BaseWorkRequest(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
