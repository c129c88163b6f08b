package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateVideoShare;

import h.h.b.a.a0;
import h.h.b.a.i1.c0;
import h.h.b.a.n0;
import h.h.b.a.p0;
import h.h.b.a.q0;
import h.h.b.a.x0;

/**
 * Player listener for the share screen. Only u has its own behaviour; p does nothing, and the rest
 * forward to p0.
 */
public class ShareProgressListener implements q0.a {
    public final ActivityCreateVideoShare activity;

    public ShareProgressListener(ActivityCreateVideoShare activity) {
        this.activity = activity;
    }

    @Override
    public void p(a0 playbackParameters) {
    }

    @Override
    public void E(c0 trackGroups, h.h.b.a.k1.h_2 trackSelections) {
        p0.k(this, trackGroups, trackSelections);
    }

    @Override
    public void q(x0 timeline, int reason) {
        p0.j(this, timeline, reason);
    }

    @Override
    public void u(boolean playWhenReady, int state) {
        // State 2 shows the bar (VISIBLE). Every other state hides it as INVISIBLE, so the layout
        // keeps its space.
        this.activity.binding.progressBar.setVisibility(state == 2 ? 0 : 4);
    }

    @Override
    public void a() {
        p0.h(this);
    }

    @Override
    public void o(int state) {
        p0.f(this, state);
    }

    @Override
    public void r(boolean isPlaying) {
        p0.i(this, isPlaying);
    }

    @Override
    public void J(boolean isLoading) {
        p0.a(this, isLoading);
    }

    @Override
    public void n(boolean playWhenReady) {
        p0.b(this, playWhenReady);
    }

    @Override
    public void x(int reason) {
        p0.g(this, reason);
    }

    @Override
    public void H(n0 error) {
        p0.c(this, error);
    }

    @Override
    public void g(int reason) {
        p0.d(this, reason);
    }
}
