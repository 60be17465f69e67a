/*
 * Sorts documents alphabetically by name, ignoring case by lowercasing both names in the default
 * locale.
 */
package unnamed

import droidninja.filepicker.models.Document
import java.util.Locale

class DocumentNameComparator : Comparator<Document> {
    override fun compare(doc1: Document, doc2: Document): Int {
        return doc1.getName().lowercase(Locale.getDefault()).compareTo(doc2.getName().lowercase(Locale.getDefault()))
    }
}
