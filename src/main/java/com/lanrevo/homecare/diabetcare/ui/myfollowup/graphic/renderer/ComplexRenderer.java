/*
 * Contract for objects that draw themselves onto a Canvas, using a Context for resources.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Interface for complex renderer
 */

public interface ComplexRenderer {
  void render(Context context, Canvas canvas);
}
