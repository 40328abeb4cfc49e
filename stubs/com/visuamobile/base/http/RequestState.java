/*
 * Replacement for com.visuamobile.base.http.RequestState, part of an outside HTTP library that no
 * registry serves (not part of the app): how a JSONRequest ended.
 */
package com.visuamobile.base.http;

public enum RequestState {
    FINISHED_NORMALY,
    FINISHED_BY_ERROR
}
