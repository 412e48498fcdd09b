package apps.autorox.co.models.sveLnItm;

/**
 * One tax total of the saved ticket; the same shape as the line-item answer's.
 */
public class TaxTotalList extends apps.autorox.co.models.vuejs.TaxTotalList {
}
