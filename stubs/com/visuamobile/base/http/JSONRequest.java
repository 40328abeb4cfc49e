/*
 * Replacement for com.visuamobile.base.http.JSONRequest, part of an outside HTTP library that no
 * registry serves (not part of the app). A small working version with the members CpsRequest and
 * PushJobService use: start() posts the buffer with the headers synchronously through httpClient
 * (Apache HttpClient, which a subclass may replace) and reads the reply as a JSON object (org.json).
 * A 2xx reply holding a JSON object ends FINISHED_NORMALY; anything else ends FINISHED_BY_ERROR.
 */
package com.visuamobile.base.http;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class JSONRequest {

    protected HttpClient httpClient = new DefaultHttpClient();

    private String url;
    private byte[] bufferToPost;
    private Header[] headers;
    private RequestState state;
    private JSONObject responseObject;

    /** Only RequestType.POST exists, so the type needs no keeping. */
    public JSONRequest(String url, RequestType type) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBufferToPost(byte[] bufferToPost) {
        this.bufferToPost = bufferToPost;
    }

    public void setHeaders(Header[] headers) {
        this.headers = headers;
    }

    public void start() {
        responseObject = null;
        try {
            HttpPost post = new HttpPost(url);
            if (headers != null) {
                post.setHeaders(headers);
            }
            if (bufferToPost != null) {
                post.setEntity(new ByteArrayEntity(bufferToPost));
            }
            HttpResponse response = httpClient.execute(post);
            int status = response.getStatusLine().getStatusCode();
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            if (status / 100 == 2) {
                responseObject = new JSONObject(body);
                state = RequestState.FINISHED_NORMALY;
            } else {
                state = RequestState.FINISHED_BY_ERROR;
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            state = RequestState.FINISHED_BY_ERROR;
        }
    }

    public RequestState getState() {
        return state;
    }

    public JSONObject getResponseObject() {
        return responseObject;
    }
}
