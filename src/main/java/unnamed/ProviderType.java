package unnamed;

import com.pelritra.hypernova.R;

/** The kinds of provider an account can add (ColorUtils.ProviderRow), each with its label: as ProviderUiKt.kindLabel names them. */
public enum ProviderType {
    Anthropic(R.string.kind_anthropic),
    OpenRouter(R.string.kind_openrouter),
    Custom(R.string.kind_custom);

    public final int labelRes;

    ProviderType(int labelRes) {
        this.labelRes = labelRes;
    }
}
