// Stand-in for the resource ids: the anchor is a string the app ships.
package resources;

public final class ResourceIds {
    public static final int anchor = com.obvezo.www.theonestarapp.R.string.app_name;
}
