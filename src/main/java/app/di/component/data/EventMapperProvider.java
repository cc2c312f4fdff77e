/*
 * Builds a ConverterDelegate in which each converter object is registered under a source class and
 * a target class. get() feeds 24 register calls into ConverterDelegate.Builder, then calls build()
 * and runs the result through Dagger's null check. The factory holds no state and is exposed as
 * INSTANCE.
 */
package app.di.component.data;

import app.book.content.BookContentHolder;
import app.book.content.TextContentBundle;
import app.book.content.TextContentLocation;
import h.a.c.b.category.CategoryDomain;
import app.content.AudioContentDetailsDomain;
import app.content.BookContentDomain;
import app.content.TextContentDomain;
import app.content.entity.CategoryEntity;
import app.content.entity.ImageEntity;
import app.content.entity.LessonEntity;
import app.content.mapping.LessonDomain;
import app.content.Content.AudioContent;
import app.content.Content.VideoContent;
import app.content.Content.TranscriptContent.BookContent;
import app.content.Content.TranscriptContent.TextContent;
import app.data.convert.DtoToItemConverter;
import app.data.convert.DtoToRecordConverter;
import app.data.convert.ItemToDtoConverter;
import app.data.convert.RecordToDtoConverter;
import app.data.converters.AudioFileConverter;
import app.data.converters.AudioFileEntityConverter;
import app.data.converters.CacheAudioConverter;
import app.data.converters.CacheAudioEntityConverter;
import app.data.converters.CacheProgressConverter;
import app.data.converters.CacheTrackConverter;
import app.data.converters.CacheTrackEntityConverter;
import app.data.converters.ContainerEntityConverter;
import app.data.converters.ContainerModelConverter;
import app.data.converters.DocumentConverter;
import app.data.converters.FileEntityConverter;
import app.data.converters.FileModelConverter;
import app.data.converters.ItemEntityConverter;
import app.data.converters.ItemModelConverter;
import app.data.converters.PageListConverter;
import app.data.converters.ProgressEntityConverter;
import app.data.converters.RecordEntityConverter;
import app.data.converters.RecordModelConverter;
import app.data.converter2.ConverterDelegate;
import app.data.mapping.converter.DtoToEntityConverter;
import app.data.mapping.converter.EntityToDtoConverter;
import app.data.video.entity.AudioContentDb;
import app.data.video.entity.AudioContentDetailsDb;
import app.data.video.entity.BookContentDb;
import app.data.video.entity.BookContentDetailsDb;
import app.data.video.entity.FileDb;
import app.data.video.entity.FileInfoDb;
import app.data.video.entity.TextContentDb;
import app.data.video.entity.TextContentDetailsDb;
import app.data.video.entity.VideoContentEntity;
import app.download.FileInfo;
import h.a.c.b.media.FileDomain;
import h.a.c.b.media.ImageDomain;

public final class EventMapperProvider implements app.inject.internal.Factory {

   /**
    * A shared instance works because the factory has no fields. Each get() on it still builds a
    * fresh ConverterDelegate.
    */
   public static final EventMapperProvider INSTANCE = new EventMapperProvider();


   /**
    * Needs no inputs, since every converter here is made with a no-argument constructor. Each call
    * therefore returns a separate delegate with its own converter objects.
    */
   @Override
   public Object get() {
      // Registers a converter for each source and target class pair.
      ConverterDelegate.Builder builder = new ConverterDelegate.Builder();
      // The lesson, image, audio-details and file pairs are registered in both directions, each
      // direction with its own converter object.
      builder.register(LessonDomain.class, LessonEntity.class, new DtoToEntityConverter());
      builder.register(LessonEntity.class, LessonDomain.class, new EntityToDtoConverter());
      builder.register(ImageEntity.class, ImageDomain.class, new RecordToDtoConverter());
      builder.register(ImageDomain.class, ImageEntity.class, new DtoToRecordConverter());
      // Converters are matched by their register call, not by name. For example,
      // AudioFileEntityConverter here turns AudioContentDetailsDomain into AudioContentDetailsDb.
      builder.register(AudioContentDetailsDomain.class, AudioContentDetailsDb.class, new AudioFileEntityConverter());
      builder.register(AudioContentDetailsDb.class, AudioContentDetailsDomain.class, new AudioFileConverter());
      builder.register(FileDb.class, FileDomain.class, new ItemToDtoConverter());
      builder.register(FileDomain.class, FileDb.class, new DtoToItemConverter());
      // The book entries are not simple round trips. BookContentDb maps to BookContent, but the
      // entry into BookContentDb starts from BookContentHolder, while BookContentDetailsDb and
      // BookContentDomain map to each other.
      builder.register(BookContentDb.class, BookContent.class, new CacheAudioConverter());
      builder.register(BookContentDetailsDb.class, BookContentDomain.class, new CacheTrackConverter());
      builder.register(BookContentHolder.class, BookContentDb.class, new CacheTrackEntityConverter());
      builder.register(BookContentDomain.class, BookContentDetailsDb.class, new CacheAudioEntityConverter());
      // FileInfo and FileInfoDb convert both ways.
      builder.register(FileInfo.class, FileInfoDb.class, new FileEntityConverter());
      builder.register(FileInfoDb.class, FileInfo.class, new FileModelConverter());
      // Text content bundle and location have one direction each. No converter back from
      // TextContentDomain or TextContentDetailsDb is registered here.
      builder.register(TextContentBundle.class, TextContentDomain.class, new ContainerEntityConverter());
      builder.register(TextContentLocation.class, TextContentDetailsDb.class, new ContainerModelConverter());
      // Video, category, audio and text content all get two-way registrations from here on.
      builder.register(VideoContentEntity.class, VideoContent.class, new RecordEntityConverter());
      builder.register(VideoContent.class, VideoContentEntity.class, new RecordModelConverter());
      builder.register(CategoryDomain.class, CategoryEntity.class, new DocumentConverter());
      builder.register(CategoryEntity.class, CategoryDomain.class, new PageListConverter());
      builder.register(AudioContent.class, AudioContentDb.class, new CacheProgressConverter());
      builder.register(AudioContentDb.class, AudioContent.class, new ProgressEntityConverter());
      builder.register(TextContent.class, TextContentDb.class, new ItemModelConverter());
      builder.register(TextContentDb.class, TextContent.class, new ItemEntityConverter());
      // build() runs only after all 24 register calls, so a new pair must be registered before
      // this line to be part of the delegate.
      ConverterDelegate mapper = builder.build();
      // If build() returned null, this throws with the message instead of letting null reach the
      // code that receives the delegate.
      dagger.internal.Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
