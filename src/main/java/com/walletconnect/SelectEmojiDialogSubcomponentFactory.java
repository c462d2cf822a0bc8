package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_SelectEmojiDialog;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SelectEmojiDialogSubcomponentFactory implements DialogModule_SelectEmojiDialog.SelectEmojiDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public SelectEmojiDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new SelectEmojiDialogSubcomponentImpl(appComponent, (SelectEmojiDialog) Objects.requireNonNull(screen));
    }
}
