package unnamed;

import android.view.View;

import com.sydarix.qub.tele.about.AboutFragment;

/**
 * Click handler for AboutFragment links. Each mode opens one URL from the about view model: 0 app,
 * 1 help, 2 FAQ, 3 contact, 4 privacy, 5 terms. Other modes throw a NullPointerException.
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
                                int i2 = AboutFragment.NO_FLAG;
                                AboutFragment.openUrl(aboutFragment, aboutFragment.getAboutViewModel().termsUrl);
                                return;
                            }
                            throw null;
                        }
                        AboutFragment aboutFragment2 = (AboutFragment) this.fragment;
                        int i3 = AboutFragment.NO_FLAG;
                        AboutFragment.openUrl(aboutFragment2, aboutFragment2.getAboutViewModel().privacyUrl);
                        return;
                    }
                    AboutFragment aboutFragment3 = (AboutFragment) this.fragment;
                    int i4 = AboutFragment.NO_FLAG;
                    AboutFragment.openUrl(aboutFragment3, aboutFragment3.getAboutViewModel().contactUrl);
                    return;
                }
                AboutFragment aboutFragment4 = (AboutFragment) this.fragment;
                int i5 = AboutFragment.NO_FLAG;
                AboutFragment.openUrl(aboutFragment4, aboutFragment4.getAboutViewModel().faqUrl);
                return;
            }
            AboutFragment aboutFragment5 = (AboutFragment) this.fragment;
            int i6 = AboutFragment.NO_FLAG;
            AboutFragment.openUrl(aboutFragment5, aboutFragment5.getAboutViewModel().helpUrl);
            return;
        }
        AboutFragment aboutFragment6 = (AboutFragment) this.fragment;
        // Only the app link gets a query string appended; the other links are opened exactly as
        // stored in the view model.
        int i7 = AboutFragment.NO_FLAG;
        // The app URL carries the app version as a query parameter.
        AboutFragment.openUrl(aboutFragment6, aboutFragment6.getAboutViewModel().appUrl.getConfig().baseUrl + "?qubappversion=2.3.2(2021012201)");
    }

    public AboutClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
