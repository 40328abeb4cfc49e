/*
 * Thin layer over an injected ColorStorage where most methods pass the call straight through and
 * return what storage returns. Only saving a color validates first, rejecting one with no hex
 * value. Resolving a color by type chains two storage lookups: the user color for the type, then
 * the color it points to.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.usecase;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.common.error.MandatoryValueError;

import java.util.List;

import javax.inject.Inject;

public class ColorUseCase {

    private final ColorStorage colorStorage;

    @Inject
    public ColorUseCase(ColorStorage colorStorage) {
        this.colorStorage = colorStorage;
    }

    public List<Color> listColors() {
        return colorStorage.colors();
    }
    public Color color(Integer id) {
        return colorStorage.color(id);
    }

    public void delete(UserColor userColor) {
        colorStorage.deleteUserColor(userColor);
    }

    public Color hypoglycemiaColor(){
        return colorStorage.hypoglycemiaColor();
    }

    public Color hyperglycemiaColor(){
        return colorStorage.hyperglycemiaColor();
    }

    public Color vigilanceColor(){
        return colorStorage.vigilanceColor();
    }

    public UserColor userColor(Integer id) {
        return colorStorage.userColor(id);
    }

    public UserColor userColor(UserColor.Type type) {
        return colorStorage.userColorByType(type);
    }

    /**
     * A null or empty hex throws MandatoryValueError carrying the color itself, and storage is
     * never called. A null color fails earlier with NullPointerException on color.hex().
     */
    public void saveColor(Color color) throws MandatoryValueError {
        if (Strings.isNullOrEmpty(color.hex()))
            throw new MandatoryValueError(color);
        colorStorage.saveColor(color);
    }

    public void saveUserColor(UserColor userColor) {
        colorStorage.saveUserColor(userColor);
    }

    /**
     * The user color for the type supplies the color identifier, which is then looked up as a
     * Color. If storage returns null for the type, the second line throws NullPointerException.
     */
    public Color color(UserColor.Type type) {
        UserColor userColor = colorStorage.userColorByType(type);
        return colorStorage.color(userColor.colorIdentifier());
    }

}
