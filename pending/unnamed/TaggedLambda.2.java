package unnamed;

/**
 * TaggedLambda's restart kinds that no file builds, moved out of TaggedLambda.invoke unchanged (lead decisions, Dec 15
 * 18:30 and 19:55): 0 (CloseUtil.ContentShape), 8 (a user message's text), 9 (a rich text in Typography.h), 10 (a
 * chip's markdown) and 11 (ChatComposables.showStateCard). Each is built only inside a composable that exists nowhere
 * (showStateCard's one other caller sits in ComposableContent2's default kind, which nothing builds). Files build a
 * TaggedLambda with kinds 4, 14 and 20 only; in TaggedLambda these numbers fall to the switch's default. They wait here.
 */
final class TaggedLambda2 {
    public final int kind;
    public final Object captured;

    TaggedLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).getClass();
                        CloseUtil.ContentShape((BatteryStatus) captured, $composer, ComposeConstants2.updateChangedFlags(1));
                        return UnitSingleton.INSTANCE;
                    }
            case 8:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            UserMessage userMessage = (UserMessage) captured;
                            TextComposables.text(userMessage.text, null, ChatComposables.bodyTextStyle, userMessage.hasStatus() ? ColorPalette.surfaceGray : ColorPalette.surfaceWhite, 0, 0, $composer, 384, 50);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 9:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            TextComposables.richText((ee) captured, null, Typography.h, 0L, 0, 0, $composer, 0, 58);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 10:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            ChipSpec chipSpec = (ChipSpec) captured;
                            ChatComposables.renderMarkdown(chipSpec.text, null, 0L, chipSpec.style, $composer, 0, 6);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 11:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).intValue();
                        ChatComposables.showStateCard((MenuSpec) captured, $composer, ComposeConstants2.updateChangedFlags(1));
                        return UnitSingleton.INSTANCE;
                    }
        }
        return null;
    }
}
