/*
 * Produces a value lazily for a Kotlin Function0. Kind 0 returns the stored value unchanged; any
 * other kind treats it as a Share and returns its package name followed by
 * ".flutter.share_provider".
 */
package unnamed;

import android.content.Context;

import dev.fluttercommunity.plus.share.Share;

import kotlin.jvm.functions.Function0;

public final class ShareAuthorityFunction implements Function0 {
    public final int kind;
    public final Object value;

    public ShareAuthorityFunction(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return value;
            }
            default -> {
                final Share share = (Share) value;
                // share.b supplies the package name when it is non-null, and share.a otherwise.
                // For example, package "app.demo" gives "app.demo.flutter.share_provider".
                final Context context = share.b;
                // get name of provider
                return GeneralUtils.concatStrings((context == null ? share.a : context).getPackageName(), ".flutter.share_provider");
            }
        }
    }
}
