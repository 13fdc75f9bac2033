/*
 * A plain mutable holder: until set, popUpToRoute is null, popUpToId is 0 and both flags are
 * false.
 */
package app.support;

/** The pop-up options a navigate call builds: the route to pop back to, and how. */
public final class NavigationOptions {
    public String popUpToRoute;
    public int popUpToId;
    public boolean inclusive;
    public boolean saveState;
}
