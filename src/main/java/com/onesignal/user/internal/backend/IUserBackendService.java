/*
 * Declares the user calls against the backend; each method takes a trailing Continuation and
 * returns a plain Object. createUser and updateUser may also throw JSONException, while getUser
 * declares only BackendException.
 */
package com.onesignal.user.internal.backend;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

import com.onesignal.common.exceptions.BackendException;

/**
 * User create, fetch and update calls; each passes its result through the trailing continuation.
 */
public interface IUserBackendService {
    // Creates a OneSignal user
    public Object createUser(String appId, Map<String, String> aliases, List<SubscriptionObject> subscriptions, Map<String, String> identity, Continuation continuation) throws BackendException, JSONException;

    /**
     * Takes no alias map or subscriptions: the user is found only by the alias label and id pair,
     * and only BackendException is declared.
     */
    public Object getUser(String appId, String aliasLabel, String aliasId, Continuation continuation) throws BackendException;
    /**
     * The user is addressed by alias label and alias id, the same pair getUser takes.
     */
    public Object updateUser(String appId, String aliasLabel, String aliasId, PropertiesObject properties, boolean refreshDeviceToken, PropertiesDeltasObject propertiesDelta, Continuation continuation) throws BackendException, JSONException;
}
