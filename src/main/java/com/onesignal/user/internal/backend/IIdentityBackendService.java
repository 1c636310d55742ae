package com.onesignal.user.internal.backend;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

import com.onesignal.common.exceptions.BackendException;

/**
 * Alias calls for a user; each result comes back through the given continuation.
 */
public interface IIdentityBackendService {
    // Sets aliases on a user
    public Object setAlias(String appId, String onesignalId, String aliasLabel, Map<String, String> aliases, Continuation completion) throws BackendException, JSONException;

    /**
     * Unlike setAlias, declares no JSONException, so callers only need to handle BackendException here.
     */
    public Object deleteAlias(String appId, String onesignalId, String aliasLabel, String aliasName, Continuation completion) throws BackendException;
}
