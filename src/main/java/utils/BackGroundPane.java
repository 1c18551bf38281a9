package utils;

import widget.LimpidBackGroundRectPane;

/**
 * Adds nothing of its own; all behaviour comes from LimpidBackGroundRectPane.
 */
public class BackGroundPane extends LimpidBackGroundRectPane {}
