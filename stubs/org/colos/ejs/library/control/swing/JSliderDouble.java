// Stand-in for the outside library org.colos.ejs.library: the slider of a ControlSlider.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * Holds ints only, unlike the EJS slider, which takes doubles.
 */
public class JSliderDouble extends JSlider {
}
