/*
 * Ignores the emitted path string and calls the view model's saveImagePath with the saver's type,
 * which reads imagePath itself.
 */
package unnamed;

import io.reactivex.functions.Consumer;

class ShareResultConsumer implements Consumer<String> {
    private final SnapshotSaver saver;

    public ShareResultConsumer(SnapshotSaver saver) {
        this.saver = saver;
    }

    @Override
    public void accept(String s) throws Exception {
        saver.viewModel.saveImagePath(saver.type);
    }
}
