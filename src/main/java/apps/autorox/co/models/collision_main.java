/*
 * Plain holder for one heading string; it carries no Gson annotations.
 */
package apps.autorox.co.models;

public class collision_main {
    String heading;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
