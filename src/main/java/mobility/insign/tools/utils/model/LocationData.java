/*
 * Abstract point whose longitude and latitude values come from subclasses.
 */
package mobility.insign.tools.utils.model;

public abstract class LocationData {
    public abstract double getLongitude();

    public abstract double getLatitude();

}
