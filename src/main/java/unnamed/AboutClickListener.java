package unnamed;

import android.view.View;

import com.sydarix.qub.tele.about.AboutFragment;

/**
 * Click handler for AboutFragment links. Each mode opens one URL from the about view model: 0 help
 * centre, 1 terms, 2 privacy, 3 Facebook, 4 Twitter, 5 Instagram. Other modes throw a NullPointerException.
 */
public final class AboutClickListener implements View.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                AboutFragment aboutFragment = (AboutFragment) this.fragment;
                                AboutFragment.openUrl(aboutFragment, aboutFragment.getAboutViewModel().getInstagramUrl());
                                return;
                            }
                            throw null;
                        }
                        AboutFragment aboutFragment2 = (AboutFragment) this.fragment;
                        AboutFragment.openUrl(aboutFragment2, aboutFragment2.getAboutViewModel().getTwitterUrl());
                        return;
                    }
                    AboutFragment aboutFragment3 = (AboutFragment) this.fragment;
                    AboutFragment.openUrl(aboutFragment3, aboutFragment3.getAboutViewModel().getFacebookUrl());
                    return;
                }
                AboutFragment aboutFragment4 = (AboutFragment) this.fragment;
                AboutFragment.openUrl(aboutFragment4, aboutFragment4.getAboutViewModel().getPrivacyPolicyUrl());
                return;
            }
            AboutFragment aboutFragment5 = (AboutFragment) this.fragment;
            AboutFragment.openUrl(aboutFragment5, aboutFragment5.getAboutViewModel().getTermsOfUseUrl());
            return;
        }
        AboutFragment aboutFragment6 = (AboutFragment) this.fragment;
        // Only the help centre link gets a query string appended; the other links are opened exactly as
        // stored in the view model.
        // The help centre URL carries the app version as a query parameter.
        AboutFragment.openUrl(aboutFragment6, aboutFragment6.getAboutViewModel().getHelpCenterUrl() + "?qubappversion=2.3.2(2021012201)");
    }

    public AboutClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
