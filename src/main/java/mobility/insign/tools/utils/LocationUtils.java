package mobility.insign.tools.utils;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mobility.insign.tools.utils.model.LocationData;

/**
 * Utils used to process a list of points availables (band location or more)
 * <ul>
 * <li>Sort a {@link List} of point by the distance of a specific location</li>
 * <li>Locates points within a radius</li>
 * <li>Find the closest point of another</li>
 * </ul>
 *
 * @param <T> is the object that is sub-class of {@link LocationData}
 */
public class LocationUtils<T extends LocationData> {

    /**
     * Enum for filter between ascending or descending data
     */
    public enum Sort {
        ASC, DESC
    }

    /**
     * Sort a {@link List} of point by the distance of a specific location
     *
     * @param locationDatas data to sort
     * @param location      location of reference
     * @param sort          to have the delta descending or ascending
     * @return a sorted list of the param
     */
    public List<T> sortLocationByDistance(@NonNull List<T> locationDatas, @NonNull Location location, @NonNull Sort sort) {
        // Builds a new list by insertion, so the input list is never reordered. Each item costs up
        // to one distance computation per already placed item, so the cost grows with the square
        // of the list size.
        List<T> nearbyDatas = new ArrayList<>();
        // One Location is reused for every candidate. Only its latitude and longitude are
        // overwritten on each pass.
        Location addressLocation = new Location("");

        for (T locationData : locationDatas) {
            int position = 0;
            // The first item has nothing to compare against and goes in as is.
            if (nearbyDatas.isEmpty()) {
                nearbyDatas.add(locationData);
                continue;
            }
            addressLocation.setLatitude(locationData.getLatitude());
            addressLocation.setLongitude(locationData.getLongitude());

            Location nearbyLocation = new Location("");
            for (T nearbyAddress : nearbyDatas) {
                nearbyLocation.setLatitude(nearbyAddress.getLatitude());
                nearbyLocation.setLongitude(nearbyAddress.getLongitude());
                // The comparison is strict, so an item at the same distance as a placed one goes
                // after it. Equal distances keep their input order in both directions. Distances
                // are in meters.
                if ((sort == Sort.ASC) ? (location.distanceTo(addressLocation) < location.distanceTo(nearbyLocation)) : ((sort == Sort.DESC) && (location.distanceTo(addressLocation) > location.distanceTo(nearbyLocation)))) {
                    // This is the first placed item that the candidate must precede. When nothing
                    // breaks, position ends at size() and the candidate is appended.
                    break;
                }
                position++;
            }
            if (position <= nearbyDatas.size())
                nearbyDatas.add(position, locationData);
            else
                nearbyDatas.add(locationData);
        }
        return nearbyDatas;
    }

    /**
     * Locates points within a radius of a specific location
     *
     * @param locationDatas    {@link List} of LocationData to locate
     * @param location         to locate and roughly inside the map boundaries
     * @param radiusMap        maximum radius to locate Address
     * @return a sublist of the param within radius
     */
    public List<T> locationInNearby(@NonNull List<T> locationDatas, @NonNull Location location, int radiusMap) {
        // Points exactly at radiusMap meters are kept. Input order is preserved, and an empty
        // input gives an empty list.
        List<T> nearbyLocations = new ArrayList<>();
        Location poiLocation = new Location("");

        for (T locationData : locationDatas) {
            poiLocation.setLatitude(locationData.getLatitude());
            poiLocation.setLongitude(locationData.getLongitude());

            if (location.distanceTo(poiLocation) <= radiusMap)
                nearbyLocations.add(locationData);
        }
        return nearbyLocations;
    }

    /**
     * Sort a {@link List} of point by the distance of a specific location
     *
     * @param locationDatas data to sort
     * @param location      location of reference
     * @param sort          to have the delta descending or ascending
     * @return a sorted list of the param
     */
    public static List<Address> sortAddressByDistance(@NonNull List<Address> locationDatas, @NonNull Location location, @NonNull Sort sort) {
        // Same insertion ordering as sortLocationByDistance, applied to Address objects. Ties keep
        // their input order.
        List<Address> nearbyDatas = new ArrayList<>();
        Location addressLocation = new Location("");

        for (Address locationData : locationDatas) {
            int position = 0;
            if (nearbyDatas.isEmpty()) {
                nearbyDatas.add(locationData);
                continue;
            }
            addressLocation.setLatitude(locationData.getLatitude());
            addressLocation.setLongitude(locationData.getLongitude());

            Location nearbyLocation = new Location("");
            for (Address nearbyAddress : nearbyDatas) {
                nearbyLocation.setLatitude(nearbyAddress.getLatitude());
                nearbyLocation.setLongitude(nearbyAddress.getLongitude());
                if ((sort == Sort.ASC) ? (location.distanceTo(addressLocation) < location.distanceTo(nearbyLocation)) : ((sort == Sort.DESC) && (location.distanceTo(addressLocation) > location.distanceTo(nearbyLocation)))) {
                    break;
                }
                position++;
            }
            if (position <= nearbyDatas.size())
                nearbyDatas.add(position, locationData);
            else
                nearbyDatas.add(locationData);
        }
        return nearbyDatas;
    }

    /**
     * Locates points within a radius of a specific location
     *
     * @param addresses {@link List} of Address to locate
     * @param location         to locate and roughly inside the map boundaries
     * @param radiusMap        maximum radius to locate Address
     * @return a sublist of the param within radius
     */
    public static List<Address> addressesInNearby(@NonNull List<Address> addresses, @NonNull Location location, int radiusMap) {

        // Keeps addresses whose distance to location is at most radiusMap meters, in input order.
        List<Address> nearbyAddress = new ArrayList<>();
        Location addressLocation = new Location("");

        for (Address address : addresses) {
            addressLocation.setLatitude(address.getLatitude());
            addressLocation.setLongitude(address.getLongitude());

            if (location.distanceTo(addressLocation) <= radiusMap)
                nearbyAddress.add(address);
        }
        return nearbyAddress;
    }

    /**
     * Verify if the GPS provider is enabled
     *
     * @param context
     * @return true if the GPS provider is enabled, false otherwise
     */
    public boolean isGPSEnabled(@NonNull Context context) {
        // Checks only the GPS provider. A device that locates through the network alone reports
        // false here.
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
        return manager.isProviderEnabled( LocationManager.GPS_PROVIDER );
    }

    /**
     * Verify if the location's service is enabled.
     *
     * @param activity
     * @return true if the location's service exist, false otherwise.
     */
    public static boolean checkLocationServiceEnabled(AppCompatActivity activity) {
        LocationManager lm = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);

        // Either provider is enough for the location service to count as enabled.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps_enabled || network_enabled;
    }

    /**
     * Calculate the location the is the closest of the "orig" point between location1 and location2
     * @param orig needed to calculation the distance between a other point
     * @param location1 point to check the distance
     * @param location2 other point to check the distance
     * @return the index of the closest location.
     * <code> 0 </code> location1 is closest
     * <code> 1 </code> location2 is closest
     */
    public static int closest(@NonNull Location orig , @NonNull Location location1, @NonNull Location location2){
        // On equal distances location1 wins, so 0 is returned.
        if (orig.distanceTo(location1) <= orig.distanceTo(location2)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Set the mock manually to the app
     *
     * @param ctx
     * @param longitude
     * @param latitude
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    public static void setMockLocation(Context ctx, double longitude, double latitude) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {

        // Test providers only work when the platform allows this app to mock locations. Otherwise
        // the LocationManager test-provider calls throw a SecurityException.
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

        // The provider must be registered before it is enabled, given a status or given a
        // location. Those calls reject a provider name that is not registered.
        locationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, false, false, false, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
        Location newLocation = new Location(LocationManager.GPS_PROVIDER);

        newLocation.setLongitude(longitude);
        newLocation.setLatitude(latitude);
        newLocation.setTime(new Date().getTime());
        // Accuracy is in meters.
        newLocation.setAccuracy(500);

        locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setTestProviderStatus(LocationManager.GPS_PROVIDER, LocationProvider.AVAILABLE, null, System.currentTimeMillis());

        // The platform rejects an incomplete Location in setTestProviderLocation, so completion
        // must happen before the push.
        makeLocationObjectComplete(newLocation);

        locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, newLocation);
    }

    private static void makeLocationObjectComplete(Location newLocation) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Looked up by reflection because makeComplete is not part of the public SDK. If the
        // running platform lacks it, getMethod throws NoSuchMethodException to the caller.
        Method locationJellyBeanFixMethod = Location.class.getMethod("makeComplete");
        if (locationJellyBeanFixMethod != null) {
            locationJellyBeanFixMethod.invoke(newLocation);
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing LocationUtils instance.
     */
    public class MockLocationProvider {

        String providerName;
        Context ctx;

        public MockLocationProvider(String name, Context ctx) {
            this.providerName = name;
            this.ctx = ctx;

            LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            // Registers and enables the provider once, at construction. pushLocation assumes both
            // have happened.
            lm.addTestProvider(providerName, false, false, false, false, false,
                    true, true, 0, 1);

            lm.setTestProviderEnabled(providerName, true);

        }

        public void pushLocation(double lat, double lon) {
            LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

            Location mockLocation = new Location(providerName);
            mockLocation.setLatitude(lat);
            mockLocation.setLongitude(lon);
            mockLocation.setAltitude(0);
            // Each push is stamped with the current time, so consecutive pushes are seen as newer
            // fixes.
            mockLocation.setTime(System.currentTimeMillis());
            // Accuracy is in meters.
            mockLocation.setAccuracy(500);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            }
            lm.setTestProviderLocation( providerName, mockLocation);

        }

        public void shutdown() {
            LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

            // Unregisters the provider name. After this, pushLocation on this instance no longer
            // has a registered provider to target.
            lm.removeTestProvider(providerName);
        }
    }
}
