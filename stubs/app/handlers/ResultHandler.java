// Stand-in under one shrunk name for DivKit's composite error transformer and the ad/billing library's singleton getter.
package app.handlers;

import app.transform.ErrorTransformer;

public class ResultHandler implements ErrorTransformer {
    public final ErrorTransformer[] transformers;

    public ResultHandler(ErrorTransformer[] transformers) {
        this.transformers = transformers;
    }

    /** The started ad/billing library (PremiumHelper.getInstance()). */
    public static wa.f1_2 helperInstance() {
        return wa.f1_2.E;
    }
}
