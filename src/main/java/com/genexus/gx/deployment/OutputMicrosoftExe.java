package com.genexus.gx.deployment;

import com.genexus.ui.GXComboBox;

/* The Microsoft EXE output: the mains of the client location to choose from */
public class OutputMicrosoftExe {

	public GXComboBox cmbMain;

	public void start() {
		LocationClasses.getClientLocation().mainsToComboBox(cmbMain);
	}
}
