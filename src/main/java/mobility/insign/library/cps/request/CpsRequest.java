/*
 * Builds JSON-RPC style POST requests for the CPS endpoints. Each subclass supplies a method name
 * and a URL suffix, and may add entries to jsonParams. The caller can merge more entries through
 * setupWithParameter. prepare() then wraps everything into one envelope of method, "jsonrpc",
 * params and id, encodes it as UTF-8 and sets it as the body. prepare must therefore run after all
 * parameters are added, because jsonParams is copied into the body only at that moment.
 */
package mobility.insign.library.cps.request;

import android.util.Log;

import com.visuamobile.base.http.JSONRequest;
import com.visuamobile.base.http.RequestType;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import mobility.insign.library.cps.Parameter;
import mobility.insign.library.cps.utils.Constants;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CpsRequest extends JSONRequest {

	/**
	 * Uses the runtime class name, so log lines show the subclass name, such as HistoryRequest.
	 */
	private final String TAG = getClass().getSimpleName();

	/**
	 * String.valueOf(2.0) yields "2.0", which is sent as the "jsonrpc" value.
	 */
	private final String JSONProtocolVersion = String.valueOf(2.0);
	protected String method;

	protected HashMap<String, Object> jsonParams = new HashMap<String, Object>();

	public CpsRequest(String method, String prefixUrl) {
		super("", RequestType.POST);
		// Replaces the inherited client with one built by getHttpClient, keeping the inherited
		// client's params.
		HttpClient clientTemp = httpClient;
		httpClient = getHttpClient(clientTemp.getParams());
		this.method = method;
		// The suffix is appended directly with no separator, so prefixUrl must already end with
		// "/".
		setUrl(prefixUrl + suffixUrl());
	}

    protected abstract String suffixUrl();

	/**
	 * Returns false when method is null or JSON or encoding fails, but the header and any body
	 * already built are still set.
	 */
	public boolean prepare() {

		boolean isPrepared = true;
		if (method == null) {
			isPrepared = false;
		}

		JSONObject jsonRoot = new JSONObject();

		try {
			jsonRoot.put(Constants.METHOD, method);
			jsonRoot.put(Constants.JSONRPC, JSONProtocolVersion);
			JSONObject jsonMapParam = new JSONObject(jsonParams);
			jsonRoot.put(Constants.PARAMS, jsonMapParam);
			// The id is always the string "0".
			jsonRoot.put(Constants.REQUEST_ID, "0");
		} catch (JSONException e) {
			e.printStackTrace();
			isPrepared = false;
		}

		try {
			setBufferToPost(jsonRoot.toString().getBytes("UTF-8"));
			Log.i(TAG, "sent  = " + jsonRoot.toString());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			isPrepared = false;
		}

		BasicHeader[] header = { new BasicHeader(Constants.CONTENT_TYPE,
				Constants.APPLICATION_JSON) };

		setHeaders(header);

        return isPrepared;
	}

	/**
	 * HashMap.putAll overwrites entries with the same key, so values from parameter replace ones a
	 * subclass set earlier; parameter itself must not be null.
	 */
	public void setupWithParameter(Parameter parameter) {

		Map<String, Object> jsonParamter = parameter.getJsonParams();
		if (jsonParamter != null) {
			jsonParams.putAll(jsonParamter);
		}

	}

	/**
	 * A ThreadSafeClientConnManager lets the client be shared across threads; http is registered
	 * on port 80 and https on port 443.
	 */
	public static DefaultHttpClient getHttpClient(HttpParams params) {
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https",
				SSLSocketFactory.getSocketFactory(), 443));

		ClientConnectionManager cm = new ThreadSafeClientConnManager(params,
				schemeRegistry);
		DefaultHttpClient httpClient = new DefaultHttpClient(cm, params);
		return httpClient;
	}

	public String getMethod() {
		return method;
	}

}
