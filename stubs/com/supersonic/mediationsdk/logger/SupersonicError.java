// Stand-in for the Supersonic SDK's error.
package com.supersonic.mediationsdk.logger;

public class SupersonicError
{
    private final String message;

    public SupersonicError(String p_message)
    {
        message = p_message;
    }

    public String getErrorMessage()
    {
        return message;
    }
}
