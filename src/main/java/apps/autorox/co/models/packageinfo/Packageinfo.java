package apps.autorox.co.models.packageinfo;

/**
 * One package of getPackagesInfo.
 */
public class Packageinfo {
}
