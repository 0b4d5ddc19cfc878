// Stand-in for Lottie LottieDrawable's shrunk fields (private in the served class).
package com.airbnb.lottie;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

public class y_2 {
    public final Semaphore L = new Semaphore(1);
    public CompositionLayer r;
    public final LottieValueAnimator d = new LottieValueAnimator();
}
