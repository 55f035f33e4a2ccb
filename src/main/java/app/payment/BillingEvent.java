package app.payment;

/** What the billing layer puts on the event bus (Target.BILLING_EVENT). */
public class BillingEvent {
    /**
     * Listeners on Target.BILLING_EVENT compare what they hear against this one constant.
     */
    public enum Type {
        /** Billing is connected: the SKUs can be loaded. */
        SKUS_LOADED
    }
}
