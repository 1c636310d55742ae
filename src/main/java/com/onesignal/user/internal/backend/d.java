package com.onesignal.user.internal.backend;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

import com.onesignal.common.exceptions.a;

/**
 * User create, fetch and update calls; each passes its result through the trailing continuation.
 */
public interface d {
    // Creates a OneSignal user
    public Object createUser(String appId, Map<String, String> aliases, List<h> subscriptions, Map<String, String> identity, Continuation continuation) throws a, JSONException;

    public Object getUser(String appId, String aliasLabel, String aliasId, Continuation continuation) throws a;
    /**
     * The user is addressed by alias label and alias id, the same pair getUser takes.
     */
    public Object updateUser(String appId, String aliasLabel, String aliasId, f userUpdate, boolean refreshDeviceToken, e propertiesModel, Continuation continuation) throws a, JSONException;
}
