package fzx;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/** The Windows process helpers: tasklist and taskkill do not exist here. */
class CheckProcessTest {

	@Test
	void windowsCommandsFailAsTheCallersExpect() {
		assertFalse(CheckProcess.findprocess());
		assertThrows(IOException.class, CheckProcess::killProcess);
	}
}
