/*
 * Text span that puts a drop shadow under the characters it covers, applying its stored offset,
 * blur radius and color to the paint each time the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
   public final float dx;
   public final float dy;
   public final float radius;
   public final int color;

   public ShadowSpan(float dx, float dy, float radius, int color) {
      this.dx = dx;
      this.dy = dy;
      this.radius = radius;
      this.color = color;
   }

   @Override
   public final void updateDrawState(TextPaint tp) {
      float radius = this.radius;
      float dx = this.dx;
      float dy = this.dy;
      int color = this.color;
      // setShadowLayer takes the radius first and then the offsets, unlike the constructor's order
      // of dx, dy, radius.
      tp.setShadowLayer(radius, dx, dy, color);
   }
}
