/*
 * Assembles a ConverterDelegate that maps API responses and errors to domain types. get()
 * registers twenty converters on a fresh builder, each given a source class and a target class,
 * then builds and returns the delegate. Several source classes are registered more than once with
 * different target classes, so the target type is what tells those converters apart. Every get()
 * call creates a new builder and new converter objects.
 */
package app.di.network;

import app.api.gateway.ApiError;
import app.data.converter.category.CategoriesDataConverter;
import app.data.converter.category.CategoryConverter;
import app.data.converter.category.ContentPriorityConverter;
import app.data.model.category.CategoriesDataResponse;
import app.data.model.category.CategoryDataResponse;
import app.data.model.category.CategoryResponse;
import app.content.converter.LanguageConverter;
import app.content.converter.LessonAudioConverter;
import app.content.converter.LessonAudioData;
import app.content.converter.MusicScoreConverter;
import app.content.converter.PdfConverter;
import app.content.converter.TextContentConverter;
import app.content.converter.TranscriptConverter;
import app.content.converter.VideoContentConverter;
import app.content.response.BookContentWrapper;
import app.content.response.MusicScoreContentWrapper;
import app.content.response.TextContentWrapper;
import app.content.response.VideoContentWrapper;
import app.featured.converter.FeaturedItemConverter;
import app.featured.converter.FeaturedResponseConverter;
import app.featured.response.FeaturedResponse;
import app.featured.response.MainVideoResponse;
import app.featured.convert.FeaturedConverter;
import app.featured.convert.IntListConverter;
import app.featured.convert.YoutubeIdsConverter;
import app.lesson.filter.response.FilterDateResponse;
import app.content.convert.BookContentConverter;
import app.content.convert.LessonResponseConverter;
import h.a.b.a.lesson.response.CategorizedLessonsResponse;
import h.a.b.a.lesson.response.LessonWithPriority;
import app.data.response.converter.FileResponseConverter;
import app.data.response.converter.ImageResponseConverter;
import app.data.response.FileResponse;
import app.data.response.ImageResponse;
import app.data.converter2.ConverterDelegate;
import app.error.CompositeError;
import app.error.ErrorMapper;
import h.a.c.b.category.CategoriesDomain;
import h.a.c.b.category.CategoryDomain;
import app.content.AudioContentDetailsDomain;
import app.content.Content;
import app.content.ContentType;
import app.content.Language;
import app.content.TextContentDomain;
import h.a.c.b.featured.FeaturedDomain;
import h.a.c.b.featured.MainVideoDomain;
import h.a.c.b.filter.FilterDateDomain;
import h.a.c.b.filter.FilterDatesDomain;
import h.a.c.b.filter.FilterTagsDomain;
import app.content.mapping.LessonDomain;
import app.content.mapping.LessonsDomain;
import h.a.c.b.media.FileDomain;
import h.a.c.b.media.ImageDomain;
import app.inject.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterDelegateFactory implements Factory {
    /**
     * This is a shared, stateless factory; the delegate itself is rebuilt on each get().
     */
    public static final ConverterDelegateFactory instance = new ConverterDelegateFactory();

    @Override
    public Object get() {
        ConverterDelegate.Builder builder = new ConverterDelegate.Builder();
        // API errors go through the same delegate as data: ApiError converts to CompositeError
        // through ErrorMapper.
        builder.register(ApiError.class, CompositeError.class, new ErrorMapper());
        // Lesson responses come in two shapes: a categorized list maps to LessonsDomain here, and
        // a single prioritized lesson maps to LessonDomain on the next line.
        builder.register(CategorizedLessonsResponse.class, LessonsDomain.class, new LessonResponseConverter());
        builder.register(LessonWithPriority.class, LessonDomain.class, new BookContentConverter());
        builder.register(CategoryResponse.class, CategoryDomain.class, new CategoryConverter());
        // String is a source twice: here it maps to ContentType, and below it maps to Language,
        // each with its own converter.
        builder.register(String.class, ContentType.class, new ContentPriorityConverter());
        builder.register(CategoriesDataResponse.class, CategoriesDomain.class, new CategoriesDataConverter());
        builder.register(FeaturedResponse.class, FeaturedDomain.class, new FeaturedResponseConverter());
        builder.register(MainVideoResponse.class, MainVideoDomain.class, new FeaturedItemConverter());
        // Media references get one converter per type: file responses map to FileDomain and image
        // responses to ImageDomain.
        builder.register(FileResponse.class, FileDomain.class, new FileResponseConverter());
        builder.register(ImageResponse.class, ImageDomain.class, new ImageResponseConverter());
        builder.register(LessonAudioData.class, AudioContentDetailsDomain.class, new LessonAudioConverter());
        builder.register(TextContentWrapper.class, TextContentDomain.class, new TextContentConverter());
        // BookContentWrapper has two registrations: TranscriptConverter produces the BookContent
        // variant, and PdfConverter on the next line produces the TextContent variant, both nested
        // under Content.TranscriptContent.
        builder.register(BookContentWrapper.class, Content.TranscriptContent.BookContent.class, new TranscriptConverter());
        builder.register(BookContentWrapper.class, Content.TranscriptContent.TextContent.class, new PdfConverter());
        builder.register(MusicScoreContentWrapper.class, Content.MusicScoreContent.class, new MusicScoreConverter());
        builder.register(VideoContentWrapper.class, Content.VideoContent.class, new VideoContentConverter());
        builder.register(String.class, Language.class, new LanguageConverter());
        // CategoryDataResponse also feeds two targets: FilterDatesDomain here and FilterTagsDomain
        // in the last registration.
        builder.register(CategoryDataResponse.class, FilterDatesDomain.class, new FeaturedConverter());
        // FilterDateResponse converts to the single FilterDateDomain, while the category-level
        // response above yields the plural FilterDatesDomain.
        builder.register(FilterDateResponse.class, FilterDateDomain.class, new IntListConverter());
        builder.register(CategoryDataResponse.class, FilterTagsDomain.class, new YoutubeIdsConverter());
        // The delegate takes the converters collected by the builder above.
        ConverterDelegate converterDelegate = builder.build();
        // The non-null check follows the build, so a builder that returns null fails here with the
        // provides-method message and not later where the delegate is used.
        Preconditions.checkNotNull(converterDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return converterDelegate;
    }
}
