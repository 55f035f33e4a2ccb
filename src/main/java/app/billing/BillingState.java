package app.billing;

import android.app.Activity;

/** The billing layer's shared state: its activity and the payload id given to purchases. */
class BillingState {
    /**
     * Set by BillingFacade.initialize and null until then.
     */
    static Activity activity;
    static String payloadId;
}
