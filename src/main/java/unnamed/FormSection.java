/*
 * Captures a fixed set of screen inputs and, each time it is mapped over a SectionHost, builds a
 * ProviderSettingsScreen from them. That screen is wrapped in a ComposableBlock and registered as
 * the section keyed "form". Nothing is computed or validated here: the 34 constructor values are
 * stored as given and forwarded unchanged, so the class only carries them from whoever constructs
 * it to the screen.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each map call builds a new screen from the same captured values, so repeated calls register
 * equivalent content.
 */
public final class FormSection implements Mapper2 {
    public final boolean expanded;
    public final StateCell header;
    public final FormLayout footer;
    public final boolean actions;
    public final StateCell content;
    public final boolean readOnly;
    public final ConfigHolder2 enabled;
    public final StateCell onError;
    public final List modifier;
    public final StateCell colors;
    public final StateCell typography;
    public final StateCell resources;
    public final StateCell contentDescription;
    public final String label;
    public final StateCell testTag;
    public final CoroutineScope dimens;
    public final ApiRepository focusedBorder;
    public final StateCell nutritionFacts;
    public final String subtitle;
    public final Context context;
    public final Mapper2 state;
    public final Resources visualTransformation;
    public final Provider2 width;
    public final Mapper2 focusedTextColor;
    public final StateCell unfocusedTextColor;
    public final StateCell disabledTextColor;
    public final StateCell errorTextColor;
    public final StateCell onInfoPressed;
    public final boolean inputBackground;
    public final FocusRequester onSuccess;
    public final boolean link;
    public final StateCell supportingText;
    public final StateCell longPressHint;
    public final StateCell longPressCustomHint;

    /**
     * Stores each argument in the field of the same name. The list and object references are kept
     * as passed, so later changes to them are seen by every screen built afterwards.
     */
    public FormSection(boolean expanded, StateCell header, FormLayout footer, boolean actions, StateCell content, boolean readOnly, ConfigHolder2 enabled, StateCell onError, List modifier, StateCell colors, StateCell typography, StateCell resources, StateCell contentDescription, String label, StateCell testTag, CoroutineScope dimens, ApiRepository focusedBorder, StateCell nutritionFacts, String subtitle, Context context, Mapper2 state, Resources visualTransformation, Provider2 width, Mapper2 focusedTextColor, StateCell unfocusedTextColor, StateCell disabledTextColor, StateCell errorTextColor, StateCell onInfoPressed, boolean inputBackground, FocusRequester onSuccess, boolean link, StateCell supportingText, StateCell longPressHint, StateCell longPressCustomHint) {
        this.expanded = expanded;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.content = content;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.onError = onError;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.resources = resources;
        this.contentDescription = contentDescription;
        this.label = label;
        this.testTag = testTag;
        this.dimens = dimens;
        this.focusedBorder = focusedBorder;
        this.nutritionFacts = nutritionFacts;
        this.subtitle = subtitle;
        this.context = context;
        this.state = state;
        this.visualTransformation = visualTransformation;
        this.width = width;
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.onInfoPressed = onInfoPressed;
        this.inputBackground = inputBackground;
        this.onSuccess = onSuccess;
        this.link = link;
        this.supportingText = supportingText;
        this.longPressHint = longPressHint;
        this.longPressCustomHint = longPressCustomHint;
    }

    @Override
    public final Object map(Object sectionHost) {
        SectionHost sectionHost0 = (SectionHost)sectionHost;
        // Arguments are passed by position, and many share the type StateCell, so this order must
        // match the screen's parameter order exactly; a swap would still compile.
        ProviderSettingsScreen screen = new ProviderSettingsScreen(this.expanded, this.header, this.footer, this.actions, this.content, this.readOnly, this.enabled, this.onError, this.modifier, this.colors, this.typography, this.resources, this.contentDescription, this.label, this.testTag, this.dimens, this.focusedBorder, this.nutritionFacts, this.subtitle, this.context, this.state, this.visualTransformation, this.width, this.focusedTextColor, this.unfocusedTextColor, this.disabledTextColor, this.errorTextColor, this.onInfoPressed, this.inputBackground, this.onSuccess, this.link, this.supportingText, this.longPressHint, this.longPressCustomHint);
        SectionHost.section(sectionHost0, "form", new ComposableBlock(949702160, true, screen), 2);
        // The mapper's result carries no value; the effect is the section registered above.
        return VoidResult.INSTANCE;
    }
}
