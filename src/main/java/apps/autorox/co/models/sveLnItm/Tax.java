package apps.autorox.co.models.sveLnItm;

/**
 * One tax of a saved line item; the same shape as the line-item answer's tax.
 */
public class Tax extends apps.autorox.co.models.vuejs.Tax {
}
