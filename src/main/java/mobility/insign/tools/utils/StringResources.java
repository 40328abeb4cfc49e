package mobility.insign.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import java.util.Map;

/**
 * Use this class if you want download a configuration json and don't assign values to strings into strings.xml file.
 * Strings assigned manually on this class override values on string.xml with the same name
 *
 * I order for optimize translation the class find a resource if it's not available on cache
 * Create an internal cache use SharedPreferences
 *
 * To initialize use a custom Builder like
 *
 <code>
 StringResources stringResources = new StringResources.Builder( context )
 .build();
 </code>
 * To add content use <code>addString</code> method
 * To find content use <code>getString</code> method
 */

public class StringResources {

    /**
     * Name of the private SharedPreferences file that caches the strings.
     */
    private static final String PREFERENCES = "dictionary";

    private static StringResources instance = null;

    private SharedPreferences preferences = null;

    final Context context;

    private StringResources(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences( PREFERENCES, Context.MODE_PRIVATE );
    }

    /**
     * Create the instance of class
     * @param context
     * @return singleton instance of class
     */
    public static StringResources getInstance(Context context) {
        // The first caller's context creates the instance. Later context arguments are ignored.
        if(instance == null) {
            synchronized (StringResources.class) {
                if(instance == null) {
                    instance = new Builder(context)
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Add new a map on SharedPreferences
     * @param key key for resources
     * @param value content to assign
     */
    public void addString(String key, String value) {
        // apply() writes asynchronously. A read in the same process right after sees the new
        // value.
        preferences.edit().putString( key, value ).apply();
    }

    /**
     * Add new a map on SharedPreferences
     * @param strings map to assign
     */
    public void addString(Map<String, String> strings) {
        if(strings == null) {
            Log.w(StringResources.class.getCanonicalName(), "Can't add a null map strings to resources");
            return;
        }
        for ( Map.Entry<String, String> entry : strings.entrySet() ) {
            addString( entry.getKey(), entry.getValue() );
        }
    }

    /**
     * Retrieve saved content with key
     * @param key associated examineResult to obtain
     * @return the content associated with key or null
     */
    public String getString(String key) {
        // A cached value takes priority over a string resource with the same name.
        String value = preferences.getString( key, null );
        if( value == null ) {
            value = findByResource( key );
        }
        return value;
    }

    /**
     * Retrieve saved content with key
     * @param key associated examineResult to obtain
     * @param formatArgs arguments of format
     * @return the content associated with key or null
     */
    public String getString(String key, String... formatArgs) {
        String value = preferences.getString( key, null );
        // Only a cached value is formatted here. The resource fallback formats through
        // Context.getString.
        if( value != null ) {
            value = String.format(value, formatArgs);
        }
        if( value == null ) {
            value = findByResource( key, formatArgs );
        }
        return value;
    }

    /**
     * Retrieve saved content with key
     * @param stringId id of string resource
     * @return the content associated with key or null
     */
    public String getString(int stringId) {
        String key = null;
        String string = null;
        try {
            // Turns the id into its entry name, so a cached value saved under that name overrides
            // the resource. An unknown id logs and returns null.
            key = context.getResources().getResourceEntryName( stringId );
            // With no format arguments this resolves to the fixed-arity getString(String), not the
            // varargs overload.
            string = getString( key );
        } catch ( Resources.NotFoundException e ) {
            Log.w(StringResources.class.getCanonicalName(), "Can't find resource name with given string id");
        }
        return string;
    }

    /**
     * Retrieve saved content with key
     * @param stringId id of string resource
     * @param formatArgs arguments of format
     * @return the content associated with key or null
     */
    public String getString(int stringId, String... formatArgs) {
        String key = null;
        String string = null;
        try {
            key = context.getResources().getResourceEntryName( stringId );
            string = getString( key, formatArgs );
        } catch ( Resources.NotFoundException e ) {
            Log.w(StringResources.class.getCanonicalName(), "Can't find resource name with given string id");
        }
        return string;
    }

    private String findByResource(String key) {
        String text = null;
        // getIdentifier returns 0 when no string resource has that name, and the method then
        // returns null.
        int resID = context.getResources().getIdentifier( key, "string", context.getPackageName());
        if(resID != 0)
            text = context.getString( resID );
        return text;
    }

    private String findByResource(String key, String... formatArgs) {
        String text = null;
        int resID = context.getResources().getIdentifier( key, "string", context.getPackageName());
        if(resID != 0)
            text = context.getString( resID, formatArgs );
        return text;
    }


    /**
     * Builder for initialize class correctly
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            if(context == null)
                throw new IllegalArgumentException("Context must not be null.");

            // Keeps the application context, so the singleton never holds an Activity.
            this.context = context.getApplicationContext();
        }

        public StringResources build() {
            return new StringResources( context );
        }
    }
}
