package app.support;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.WorkManager;

/** WorkManager's WorkManagerImpl as DispatchRunnable uses it: the work manager and its configuration. */
public final class WorkManagerHost {
    public final WorkManager workManager;
    public final Settings configuration;

    public WorkManagerHost(WorkManager workManager, Configuration configuration) {
        this.workManager = workManager;
        this.configuration = new Settings(configuration.getClock());
    }

    /** The part of the Configuration that DispatchRunnable reads. */
    public static final class Settings {
        public final Clock clock;

        public Settings(Clock clock) {
            this.clock = clock;
        }
    }
}
