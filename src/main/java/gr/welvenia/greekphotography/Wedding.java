package gr.welvenia.greekphotography;

/** The wedding gallery's photo list. */
public class Wedding extends GalleryList {

    public Wedding() {
        super(4, R.array.wedding_photos_titles);
    }
}
