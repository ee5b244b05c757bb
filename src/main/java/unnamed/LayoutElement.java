/*
 * Modifier element describing selectable static text: the text, style, layout limits, optional
 * callbacks and items, selection state and a color cycler. create builds a SelectionStaticText
 * node from these values, and update pushes new values into an existing node's delegate, working
 * out which of style, text, layout and callbacks changed before applying them together. equals and
 * hashCode cover the same ten fields.
 */
package unnamed;

import java.util.List;

public final class LayoutElement extends ModifierNodeElement {
   public final AnnotatedString key;
   public final TextStyle2 shape;
   public final Density2 border;
   public final Mapper2 background;
   public final int minWidth;
   public final int maxWidth;
   public final List items;
   public final Mapper2 onClick;
   public final SelectionState state;
   public final ColorCycler shadow;

   public LayoutElement(AnnotatedString key, TextStyle2 shape, Density2 border, Mapper2 background, int minWidth, int maxWidth, List items, Mapper2 onClick, SelectionState state, ColorCycler shadow) {
      this.key = key;
      this.shape = shape;
      this.border = border;
      this.background = background;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.items = items;
      this.onClick = onClick;
      this.state = state;
      this.shadow = shadow;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LayoutElement) {
            LayoutElement element = (LayoutElement)other;
            ColorCycler otherShadow = element.shadow;
            // The two callbacks, background and onClick, compare by reference; the other fields
            // compare by value.
            if (Equality.areEqual(this.shadow, otherShadow) && Equality.areEqual(this.key, element.key) && Equality.areEqual(this.shape, element.shape) && Equality.areEqual(this.items, element.items) && Equality.areEqual(this.border, element.border) && this.background == element.background && this.minWidth == element.minWidth && this.maxWidth == element.maxWidth && this.onClick == element.onClick && Equality.areEqual(this.state, element.state)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final ModifierNode create() {
      SelectionState state = this.state;
      ColorCycler shadow = this.shadow;
      AnnotatedString key = this.key;
      TextStyle2 shape = this.shape;
      Density2 border = this.border;
      Mapper2 background = this.background;
      int minWidth = this.minWidth;
      int maxWidth = this.maxWidth;
      List items = this.items;
      Mapper2 onClick = this.onClick;
      return new SelectionStaticText(key, shape, border, background, minWidth, maxWidth, items, onClick, state, shadow);
   }

   @Override
   public final void update(ModifierNode node) {
      SelectionStaticText textNode = (SelectionStaticText)node;
      SessionHolder delegate = textNode.delegate;
      ColorCycler previousShadow = delegate.colorCycler;
      ColorCycler shadow = this.shadow;
      // Style counts as changed when the shadow differs, or when the shape is another object whose
      // base is not equivalent; the same shape object counts as unchanged.
      boolean sameShadow = Equality.areEqual(shadow, previousShadow);
      // The new shadow is stored only after the old one was read for the comparison above.
      delegate.colorCycler = shadow;
      TextStyle2 shape = this.shape;
      boolean styleChanged;
      if (sameShadow) {
         TextStyle2 previousShape = delegate.style;
         if (shape != previousShape) {
            if (!shape.base.isEquivalent(previousShape.base)) {
               styleChanged = true;
            } else {
               styleChanged = false;
            }
         } else {
            // getClass only null-checks the shape.
            shape.getClass();
            styleChanged = false;
         }
      } else {
         styleChanged = true;
      }

      // Text and layout are updated first and their change flags kept, so applyChanges receives
      // all four flags, including the callbacks result, in one call.
      boolean textChanged = delegate.updateText(this.key);
      boolean layoutChanged = textNode.delegate.updateLayout(shape, this.items, this.maxWidth, this.border, this.minWidth);
      Mapper2 background = this.background;
      Mapper2 onClick = this.onClick;
      SelectionState state = this.state;
      delegate.applyChanges(styleChanged, textChanged, layoutChanged, delegate.updateCallbacks(background, onClick, state, (ColorCycler)null));
      // The selection controller is set after the delegate is updated, then the node is
      // invalidated.
      textNode.selectionController = state;
      TailscaleHelpers.invalidateNode(textNode);
   }

   @Override
   public final int hashCode() {
      int hash = this.key.hashCode() * 31;
      hash = (this.shape.hashCode() + hash) * 31;
      hash = (this.border.hashCode() + hash) * 31;
      Mapper2 background = this.background;
      hash = (hash + (background != null ? background.hashCode() : 0)) * 31;
      // A constant true after minWidth and a constant 1 after maxWidth are folded in; they add the
      // same amount for every element.
      hash = ((Helpers.combineHashBoolean(Helpers.combineHashInt(this.minWidth, hash, 31), 31, true) + this.maxWidth) * 31 + 1) * 31;
      List items = this.items;
      hash = (hash + (items != null ? items.hashCode() : 0)) * 31;
      Mapper2 onClick = this.onClick;
      hash = (hash + (onClick != null ? onClick.hashCode() : 0)) * 31;
      SelectionState state = this.state;
      // Multiplying by 961, which is 31 squared, leaves an empty step before shadow is added.
      hash = (hash + (state != null ? state.hashCode() : 0)) * 961;
      ColorCycler shadow = this.shadow;
      return hash + (shadow != null ? shadow.hashCode() : 0);
   }
}
