package unnamed

/** The home list's provider cards (ComposeLambda 10): a provider's card is StatusUi.ProviderCard. */
object Cards {
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun card(model: CardModel, modifier: Modifier) = StatusUi.ProviderCard(model, modifier)
}
