package mobility.insign.library.cps;

import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of tags, each one stored as a Bundle. The list is read from and
 * written to a private file in JSON format.
 */
public class Tags extends ArrayList<Bundle> {

	private static final long serialVersionUID = -1417594252117507795L;

	/** Key id tag in the Bundle */
	public static final String ID_KEY = "tag_identifier";

	/** Key name tag in the Bundle */
	public static final String NAME_KEY = "tag_name";

	/** Key is_subscribed tag in the Bundle */
	public static final String IS_SUBSCRIBED_KEY = "is_subscribed";

	/** When an advanced push is send, we use this KEY to send the message of the push */
	public static final String MESSAGE_KEY = "message";

	/** When an advanced push is send, we use this KEY to send the sound of the push */
	public static final String SOUND_KEY = "sound";

	/** Key content of the push advanced */
	public static final String CONTENT_KEY = "content";

	/** Key personnal payload if needed for the push */
	public static final String PAYLOAD_KEY = "payload";

	/**
	 * Construct an empty ArrayList<Bundle>
	 */
	public Tags() {}

	/**
	 * We will modify a tag in ArrayList<Bundle> with the new subscription
	 * status
	 * 
	 * @param tagId
	 *            The tag to modify subscription
	 * @param subscribeStatus
	 *            The new status to set
	 */
	public void modifySubscriptionToTag(Context context, String tagId, boolean subscribeStatus) {
		for (Bundle bundle : this) {
			// tagId must not be null. Only the first matching tag is changed, and an unknown ID
			// changes nothing.
			if (tagId.equals(bundle.getString(ID_KEY))) {
				bundle.putBoolean(IS_SUBSCRIBED_KEY, subscribeStatus);
				break;
			}
		}
		// The file is rewritten on every call, even when no tag matched.
		saveTags(context);
	}

	/**
	 * Converts an ArrayList<Bundle> to JSONArray format. Each Bundle is
	 * written with its identifier, name and subscription status.
	 * 
	 * @param array
	 *            The ArrayList<Bundle> to be converted
	 * @return JSONArray representing the ArrayList<Bundle>
	 */
	private static JSONArray arrayListOfBundleTojsonArray(ArrayList<Bundle> array) {

		JSONArray jsonArray = new JSONArray();

		for (int index = 0; index < array.size(); index++) {
			JSONObject jsonBundle = new JSONObject();

			Bundle bundle = array.get(index);

			try {

				jsonBundle.put(ID_KEY, bundle.getString(ID_KEY));
				jsonBundle.put(NAME_KEY, bundle.getString(NAME_KEY));
				// A Bundle without the flag is written as false.
				jsonBundle.put(IS_SUBSCRIBED_KEY, bundle.getBoolean(IS_SUBSCRIBED_KEY));

			} catch (JSONException e) {

				e.printStackTrace();
			}
			jsonArray.put(jsonBundle);
		}

		return jsonArray;

	}

	/**
	 * Converts a JSONArray into Tags. Each element must be a JSON object with
	 * the identifier, name and subscription status of a tag.
	 * 
	 * @param array
	 *            The JSONArray to convert
	 * @return Tags representing the JSONArray
	 */
	private static Tags jsonArrayToArrayListOfBundle(JSONArray array) {

		Tags arrayList = new Tags();

		for (int index = 0; index < array.length(); index++) {
			Bundle bundle;
			try {
				// An element missing a key throws JSONException and is skipped. The remaining tags
				// are still returned.
				JSONObject jsonBundle = (JSONObject) array.get(index);
				bundle = new Bundle();

				bundle.putString(ID_KEY, jsonBundle.getString(ID_KEY));
				bundle.putString(NAME_KEY, jsonBundle.getString(NAME_KEY));
				bundle.putBoolean(IS_SUBSCRIBED_KEY, jsonBundle.getBoolean(IS_SUBSCRIBED_KEY));

				arrayList.add(bundle);

			} catch (JSONException e) {

				e.printStackTrace();
			}

		}

		return arrayList;

	}

	/**
	 * Method that reads the Tags stored in the private file "tags"
	 * @param ct
	 *            The context to access the filesystem
	 * @return The tags read, or empty Tags if the file is missing, empty or not valid JSON
	 */
	public static Tags readTags(Context ct) {
		JSONArray json = null;

		int bufferLength = 1024;
		byte[] buffer = new byte[bufferLength];

		String stringBuffer = new String();
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		try {

			FileInputStream ios = ct.openFileInput("tags");

			// An empty file yields empty Tags without trying to parse it.
			if (ios.available() == 0) { return new Tags(); }

			while (true) {
				int red = ios.read(buffer, 0, bufferLength);

				if (-1 == red)
					break;

				// Chunks are appended until read returns -1 at end of file.
				byteStream.write(buffer, 0, red);
			}
			ios.close();
			stringBuffer = byteStream.toString();
			json = new JSONArray(stringBuffer);

		} catch (FileNotFoundException e) {

			// No file yet, which is expected before the first save.
			return new Tags();

		} catch (IOException e) {

			e.printStackTrace();
			return new Tags();
		} catch (JSONException e) {
			
			// Content that is not a valid JSON array is treated as no tags.
			return new Tags();
		}
		return jsonArrayToArrayListOfBundle(json);
	}

	/**
	 * Method that writes the Tags in JSON format to the private file "tags"
	 * @param ct
	 */
	public void saveTags(Context ct) {
		FileOutputStream oos;
		try {
			
			// MODE_PRIVATE replaces the previous contents of the file rather than appending to
			// them.
			oos = ct.openFileOutput("tags", Context.MODE_PRIVATE);

			JSONArray jsonArray = arrayListOfBundleTojsonArray(this);

			oos.write(jsonArray.toString().getBytes());
			oos.close();

		} catch (FileNotFoundException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		}
	}

}
