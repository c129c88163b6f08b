/*
 * Holds typed references to a dialog's views: a cancel button, a circular progress view, a
 * percentage text, a Lottie animation, a linear progress bar, a name label and two containers. The
 * constructor takes the views in the order the subclass supplies and stores each in a final field,
 * doing no lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DownloadDialogBinding extends ViewDataBinding {
    public final Button btCancel;
    public final CircleProgressView circleView;
    public final CardView cardLayout;
    public final LinearLayout linSecond;
    public final TextView perTxt;
    public final LottieAnimationView play;
    public final ProgressBar progressBar;
    public final TextView tvEffectName;

    public DownloadDialogBinding(Object obj, View view, int i, Button button, CircleProgressView circleProgressView, CardView cardView, LinearLayout linearLayout, TextView textView, LottieAnimationView lottieAnimationView, ProgressBar progressBar, TextView textView2) {
        super(obj, view, i);
        this.btCancel = button;
        this.circleView = circleProgressView;
        this.cardLayout = cardView;
        this.linSecond = linearLayout;
        this.perTxt = textView;
        this.play = lottieAnimationView;
        this.progressBar = progressBar;
        this.tvEffectName = textView2;
    }
}
