package apps.autorox.co.models;

/**
 * One make/model/year/variant entry of Mmyv.
 */
public class MmyvModel {
}
