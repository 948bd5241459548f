package sylatra.abattack;

/**
 * The "remove ads" purchase. Nothing in the app buys it, so ads stay on.
 */
public class PurchaseInformation {

    public static boolean areAdsRemoved = false;
}
