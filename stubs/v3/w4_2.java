// Stand-in for Google's ads SDK (shrunk names): the native test ad; its texts carry the ad unit id.
package v3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class w4_2 extends y2.j_2 {
    public final Texts a_4;
    public Icon c = new Icon(new ColorDrawable(Color.BLUE));
    public String advertiser;
    /**
     * Fixed values, unlike a real native ad, whose price, rating, store and icon come from the
     * served ad.
     */
    public String price = "Free";
    public Double stars = 4.5;
    public String store = "Store";

    public w4_2(String adUnitId) {
        a_4 = new Texts(adUnitId);
        advertiser = "Test advertiser " + adUnitId;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return price;
    }

    @Override
    public Double c() {
        return stars;
    }

    @Override
    public String d() {
        return store;
    }

    /** Headline, body and call to action. */
    public static final class Texts {
        private final String adUnitId;

        Texts(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String a() throws RemoteException {
            return "Test headline " + adUnitId;
        }

        public String b() throws RemoteException {
            return "Test body " + adUnitId;
        }

        public String c() throws RemoteException {
            return "Install";
        }
    }

    public static final class Icon {
        public final Drawable b_3;

        public Icon(Drawable drawable) {
            b_3 = drawable;
        }
    }
}
