package mobility.insign.library.cps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;

import java.util.HashMap;
import java.util.Map;

import mobility.insign.library.cps.utils.UniqueIdentifier;

import org.json.JSONArray;

/**
 *  Parameter class contain information to send to webservice to make push register/Unregister
 */
public class Parameter  {

	
	private String _appID;

	private String _deviceToken;

	private Tags _tags;
	
	private String _uuid;

	private String _lang;
	private String _timezone;
	private String _appVersion;
	private String _sdkVersion;
	
	private String _osVersion;
	private String _osPlatform;
	private String _osFlavor;
	
	private String _deviceModel;
	private String _screenSize;
	private int _screenDPI;
	private String _locale;
	
	
	/**
	 * Factory method create the right Parameter with all data correctly initialized
	 * @param ct The context used to generate parameter
	 * @param tags The tags of the application
	 * @return The parameter create.
	 */
	public static Parameter create(Context ct , Tags tags){
		// The app ID is the package name. Both constructor values are required, because
		// getJsonParams returns null when either is null.
		Parameter param = new Parameter(ct.getPackageName(), UniqueIdentifier.id(ct));
		
		param._tags = tags;
		param._lang = ct.getResources().getConfiguration().locale.getLanguage();
		param._timezone = Time.getCurrentTimezone();
		// Sent to the webservice as "cpsvers".
		param._sdkVersion = "1.1";
		try {
			PackageInfo packageInfo = ct.getPackageManager().getPackageInfo(ct.getPackageName(), 0);
			param._appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		param._osVersion = String.valueOf(Build.VERSION.SDK_INT);
		
		
		param._osPlatform = "android";
		// Kept null so "osflavor" is never sent.
		param._osFlavor = null;
		
		
		// Prefixes the manufacturer only when MODEL does not already start with it, so the name is
		// not repeated. The match is case-sensitive, so a case difference still adds the prefix.
		param._deviceModel = Build.MODEL.startsWith(Build.MANUFACTURER)? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
		
		
		param._locale = ct.getResources().getConfiguration().locale.toString();
		
		return param;
	}
	
	/**
	 * Basic constructor used for request
	 * @param appID The appID
	 * @param uuid The uuid
	 */
	private Parameter(String appID , String uuid){
		_appID = appID;
		_uuid = uuid;
	}
	
	
	/**
	 * Method return all data in json format for the requests
	 * @return Data formated in json format
	 */
	public Map<String, Object> getJsonParams(){
		
		// With no app ID or device ID there is nothing to send, and callers get null instead of a
		// map.
		if(_appID == null || _uuid == null)
			return null;
		
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("appid",_appID);
		
		if(_deviceToken != null)
			params.put("pns",_deviceToken);
		params.put("device",_uuid);
		
		// Only the IDs of subscribed tags are sent. If tags exist but none is subscribed, an empty
		// array is still sent. With no tags the key is omitted.
		if(_tags != null && _tags.size() > 0){
			JSONArray selectedTag  = new JSONArray();
			
			for (Bundle bundle : _tags) {
				if(bundle.getBoolean(Tags.IS_SUBSCRIBED_KEY)){
					selectedTag.put(bundle.get(Tags.ID_KEY));
				}
			}
			
			params.put("tags",selectedTag);
			
		}
		
		if( _lang != null )
        	params.put("lang",_lang);
		if( _timezone != null )
        	params.put("tzid",_timezone);
		if( _sdkVersion != null )
        	params.put("cpsvers",_sdkVersion);
		if( _appVersion != null )
        	params.put("appvers",_appVersion);
		if( _osVersion != null )
        	params.put("osvers",_osVersion);
		if( _osPlatform != null )
        	params.put("osplatform",_osPlatform);
		if( _osFlavor != null )
        	params.put("osflavor",_osFlavor);
		if( _deviceModel != null )
        	params.put("device_model",_deviceModel);
		if( _screenSize != null )
        	params.put("screen_size",_screenSize);
		// Zero or negative means unset, so the key is omitted.
		if( _screenDPI > 0 )
        	params.put("screen_dpi",_screenDPI);
		if( _locale != null )
        	params.put("locale",_locale);
		
		return params;
	}
	
	/**
	 * Returns a copy of this Parameter object
	 */
	@Override
	public Parameter clone(){
		Parameter newParam = new Parameter(_appID, _uuid);
		
		newParam._deviceToken = _deviceToken;
		
		// The copy shares the same Tags list, so changing a tag in one object shows in the other.
		newParam._tags = _tags;
		newParam._lang = _lang;
		newParam._timezone = _timezone;
		newParam._sdkVersion = _sdkVersion;
		newParam._appVersion = _appVersion;
		newParam._osVersion = _osVersion;
		newParam._osPlatform = _osPlatform;
		newParam._osFlavor = _osFlavor;
		newParam._deviceModel = _deviceModel;
		newParam._screenSize = _screenSize;
		newParam._screenDPI = _screenDPI;
		newParam._locale = _locale;
		
		return newParam;
	}
	
	/**
	 *  Setter for the device token
	 * @param deviceToken
	 * @return The current object with parameters
	 */
	public Parameter setDeviceToken(String deviceToken){
		_deviceToken = deviceToken;
		return this;
	}
	
	/**
	 *  Setter for the screen size of the device
	 * @param width The screen width in pixels
	 * @param height The screen height in pixels
	 * @return The current object with parameters
	 */
	public Parameter setScreenSize(int width , int height){
		// For example, 720 and 1280 give "720x1280"; the values are not checked.
		_screenSize = width+"x"+height;
		return this;
	}
	
	/**
	 * Setter for the DPI
	 * @param screenDPI
	 * @return The current object with parameters
	 */
	public Parameter setScreenDPI(int screenDPI){
		_screenDPI = screenDPI;
		return this;
	}
	
	/**
	 * Setter for the tags
	 * @param tags
	 * @return The current object with parameters
	 */
	public Parameter setTags(Tags tags){
		_tags = tags;
		return this;
	}
}
