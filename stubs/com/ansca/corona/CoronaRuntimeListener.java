// Stand-in for Corona's runtime listener (the engine is not rebuilt).
package com.ansca.corona;

public interface CoronaRuntimeListener
{
    void onLoaded(CoronaRuntime runtime);
}
