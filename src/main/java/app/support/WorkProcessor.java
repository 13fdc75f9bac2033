package app.support;

import java.util.ArrayList;

/** WorkManager's Processor as DispatchRunnable reads it: its lock and the listeners told of finished work. */
public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList outerListeners = new ArrayList();
}
