/*
 * Declares the storage operations that ColorUseCase forwards to: listing, fetching and saving
 * colors, and saving, fetching and deleting user colors by id or type, plus three named color
 * lookups.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.usecase;

import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;

import java.util.List;

public interface ColorStorage {

    List<Color> colors();
    void saveColor(Color color);
    Color color(Integer id);
    void deleteUserColor(UserColor userColor);
    Color hypoglycemiaColor();
    Color hyperglycemiaColor();
    Color vigilanceColor();
    void saveUserColor(UserColor userColor);
    UserColor userColor(Integer id);
    UserColor userColorByType(UserColor.Type type);

}
