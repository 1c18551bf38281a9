/*
 * Button UI that hands a given background image, or by default the bundled back.png resource, to
 * the toggle-image painter.
 */
package skin.ui;

import chat.baseui.image.GetImage;

import java.awt.Image;

public class SmallIconLimpidButtonUI extends ToggleBackImageLimpidButtonUI {

    public SmallIconLimpidButtonUI(Image image) {
        super(image);
    }

    public SmallIconLimpidButtonUI() {
        super(GetImage.getImage("/skin/image/e1/back.png").getImage());
    }
}
