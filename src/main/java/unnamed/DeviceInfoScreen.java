/*
 * Draws one device's info panel as a column padded 16 by 14. The panel shows the title, then a
 * status line, a 12-unit spacer, and finally one of two content blocks chosen by account kind. The
 * status line is a DeviceSessionRow when the account holds a resume, the session is not codex, and
 * the resume is armed or in state "off"; otherwise it is the subtitle, if there is one. A
 * "logged_out" account gets a SignInSection labelled with the device name. Any other account gets
 * SignedOutContent inside a FadeOutTransition. Both blocks receive the shared state, navigation
 * scope, handlers, theme tokens and resources held in the fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.pelritra.hypernova.R;

public final class DeviceInfoScreen implements ComposableLambda3 {
   public final String title;
   public final BlockedState account;
   public final ServiceRepository device;
   public final Session session;
   public final Mapper2 onAction;
   public final String subtitle;
   public final ConfigHolder2 state;
   public final CoroutineScope navigation;
   public final Mapper2 clickHandler;
   public final ThemeTokens callbacks;
   public final MutableState2 resources;

   public DeviceInfoScreen(String title, BlockedState account, ServiceRepository device, Session session, Mapper2 onAction, String subtitle, ConfigHolder2 state, CoroutineScope navigation, Mapper2 clickHandler, ThemeTokens callbacks, MutableState2 resources) {
      this.title = title;
      this.account = account;
      this.device = device;
      this.session = session;
      this.onAction = onAction;
      this.subtitle = subtitle;
      this.state = state;
      this.navigation = navigation;
      this.clickHandler = clickHandler;
      this.callbacks = callbacks;
      this.resources = resources;
   }

   @Override
   public Object invoke(Object scope, Object composerObject, Object changedObject) {
      ModifierFactory modifier = (ModifierFactory)scope;
      Composer composer = (Composer)composerObject;
      int $changed = (Integer)changedObject;
      modifier.getClass();
      // The composer uses the $changed flags to decide whether to draw; if it doesn't draw, the
      // else branch skips to the end of the group and reuses the earlier output.
      if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier padded = Padding.padding(base, 16.0F, 14.0F);
         MeasurePolicy2 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ChatRepository.startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap composerState = composer.currentCompositionLocalMap();
         Modifier rememberedModifier = ComposedModifiers.rememberBlurModifierGroup(composer, padded);
         // On first composition the layout node is created; on recomposition the existing node is
         // reused. Either way the measure policy, composition locals and modifier are then written
         // onto it.
         composer.startRoot();
         if (composer.inserting) {
            composer.createNode(NodeFactories.DEFAULT);
         } else {
            composer.useNode();
         }

         Dimens.updateNode(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
         ComposeUtils.applyWithWriter(composer, composerState, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
         Applier.syncNode(composer);
         Dimens.updateNode(ComposeConstants.SET_MODIFIER, composer, rememberedModifier);
         composer.startReplaceableGroup(1825586442);
         TextStyle2 titleStyle = Typography2.displaySmall;
         long titleColor = ColorPalette.surfaceWhite;
         TextComposables.text(this.title, null, titleStyle, titleColor, 0, 0, composer, 0, 50);
         ResumeState2 pendingResume = this.account.resume;
         ResumeState2 activeResume = null;
         // A pending resume is dropped when the session is codex, which sends the status line to
         // the subtitle path.
         if (pendingResume != null && !this.session.isCodex()) {
            activeResume = pendingResume;
         }

         // For example, a resume whose state is "off" shows the session row even if it isn't
         // armed.
         if (activeResume != null && (activeResume.isArmed() || activeResume.state.equals("off"))) {
            ComposeUtils.drawFormatted(4.0F, 1825776657, composer, composer, base);
            DeviceSessionComposables.DeviceSessionRow(this.device, this.session, activeResume, this.account.isOtherKind(), this.account.resetsAt, this.onAction, composer, 0);
            composer.end(false);
         } else {
            String subtitleText = this.subtitle;
            if (subtitleText != null) {
               ComposeUtils.drawFormatted(4.0F, 1825966594, composer, composer, base);
               long subtitleColor;
               // The subtitle is drawn in surfaceLight for the other account kind and in
               // accentSlate otherwise.
               if (this.account.isOtherKind()) {
                  subtitleColor = ColorPalette.surfaceLight;
               } else {
                  subtitleColor = ColorPalette.accentSlate;
               }

               TextComposables.text(subtitleText, null, Typography2.bodyMedium, subtitleColor, 2, 2, composer, 221184, 2);
               composer.end(false);
            } else {
               // An empty group with its own key keeps the group structure the same as in the
               // branches that do draw.
               composer.startReplaceableGroup(1826171287);
               composer.end(false);
            }
         }

         Spacers.spacer(composer, Padding.padding(base, 12.0F));
         if (Equality.same(this.account.kind, "logged_out")) {
            composer.startReplaceableGroup(1826280376);
            String deviceName;
            // The remote branch opens and closes an empty group so that both branches leave a
            // matching group layout. A local device uses the your_mac string; a remote one uses
            // its host name.
            if (this.device.isLocal()) {
               deviceName = StringResources.stringInGroup(composer, -79629204, R.string.your_mac, composer, false);
            } else {
               composer.startReplaceableGroup(-79627729);
               composer.end(false);
               deviceName = this.device.hostInfo().name;
            }

            ScreenAction screenAction = new ScreenAction(this.state, this.navigation, this.onAction, this.clickHandler, this.device, this.session, this.callbacks, this.resources);
            StatusUi.SignInSection(this.device, deviceName, null, FocusTraversalUtils.composableLambda(-559489775, screenAction, composer), composer, 3072, 4);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(1826894455);
            composer.end(false);
            SpacedAlignedArrangement outerSpacing = new SpacedAlignedArrangement(10.0F, new CornerSize2(8));
            SpacedAlignedArrangement innerSpacing = new SpacedAlignedArrangement(8.0F, new CornerSize2(8));
            SignedOutContent signedOutContent = new SignedOutContent(this.account, this.session, this.device, this.navigation, this.onAction, this.clickHandler, this.state, this.callbacks, this.resources);
            CloseUtil.FadeOutTransition(null, outerSpacing, innerSpacing, null, 0, 0, FocusTraversalUtils.composableLambda(2117395664, signedOutContent, composer), composer, 1573296, 57);
         }

         // The first end closes the replaceable group opened after the node setup, and the second
         // closes the root node.
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitSingleton.INSTANCE;
   }
}
