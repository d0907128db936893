// Stand-in for Corona's environment (the engine is not rebuilt).
package com.ansca.corona;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoronaEnvironment
{
    static CoronaActivity activity;
    static final List<CoronaRuntimeListener> listeners = new CopyOnWriteArrayList<>();

    // The running Corona activity, null when none runs.
    public static CoronaActivity getCoronaActivity()
    {
        return activity;
    }

    public static void addRuntimeListener(CoronaRuntimeListener listener)
    {
        listeners.add(listener);
    }
}
