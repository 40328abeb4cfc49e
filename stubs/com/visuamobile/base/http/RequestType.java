/*
 * Replacement for com.visuamobile.base.http.RequestType, part of an outside HTTP library that no
 * registry serves (not part of the app): only the kind of request the app makes.
 */
package com.visuamobile.base.http;

public enum RequestType {
    POST
}
